/*
 * Declares an activity that adds no overrides, taking all behavior from Capacitor's
 * BridgeActivity.
 */
package com.quasatra.village;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
