/*
 * Android entry activity for a Capacitor app; it inherits everything from BridgeActivity and adds
 * nothing.
 */
package mobi.ralvenex.lorenzodabarber;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
