/*
 * Starts the app's Android entry point as a Capacitor bridge activity.
 */
package ae.solmenia.erp;

import com.getcapacitor.BridgeActivity;

/**
 * Adds nothing, so all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
