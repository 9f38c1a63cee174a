/* Stand-in for the engine's native plugins plugin.openssl, plugin.gameanalytics and
   plugin.OneSignal: built under each of their names so that System.loadLibrary finds them.
   Nothing here calls into them, so they hold no symbols. */
