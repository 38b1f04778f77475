/* Stand-in for the licence SDK internals (sdk.core.impl), a vendor host not in this build. */
package sdk.core.impl.plugin.soloader;

/** Native library path adder picked by SdkUtils for its SDK level. */
public class SoPathAdderApi14 extends SoPathAdderBase {
}
