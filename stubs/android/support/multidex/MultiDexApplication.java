// Stand-in for the support library's MultiDexApplication, which Maven Central does not serve.
// On the JVM all classes sit on one class path: there is no secondary dex to install.
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
