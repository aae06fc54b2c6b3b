/*
 * Defines an activity with no overrides, so all its behaviour comes from Capacitor's
 * BridgeActivity.
 */
package dev.welremex.roamlynradio;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
