/*
 * Fans each logging call out to registered Trees: the Forest companion is itself a Tree, and each
 * of its overrides loops over the current tree array, forwarding the same arguments. If the array
 * is empty, every call does nothing. The static helpers log and logThrowable map onto the verbose
 * and warning levels.
 */
package logging

/**
 * Logging system.
 * Use static method to invoke logging facilities
 */
class Logger {

  // Tree implementation that forwards every call to all trees
  companion object Forest : Tree() {

    private val trees = ArrayList<Tree>()
    /**
     * Volatile, so any thread reads the most recently assigned array. A loop keeps the array it
     * read, so a later reassignment does not disturb a loop already running.
     */
    @Volatile
    private var treeArray: Array<Tree> = emptyArray()

    private fun getTrees(): Array<Tree> = treeArray

    @JvmStatic
    inline fun log(message: String?, vararg args: Any?) = logVerbose(message, *args)
    @JvmStatic
    inline fun logThrowable(message: Throwable?) = logWarning(message)
    @JvmStatic
    inline fun tag(tag: String) = tagAll(tag)

    /**
     * Verbose level logging.
     */
    override fun logVerbose(message: String?, vararg args: Any?) {
      return getTrees().forEach { it.logVerbose(message, *args) }
    }

    /**
     * Logging severe error.
     */
    override fun logError(message: Throwable?) {
      return getTrees().forEach { it.logError(message) }
    }

    /**
     * Logging for debugging.
     */
    override fun logDebug(message: String?, vararg args: Any?) {
      return getTrees().forEach { it.logDebug(message, *args) }
    }

    /**
     * Logging unexpected execution path.
     */
    override fun logWarning(message: Throwable?) {
      return getTrees().forEach { it.logWarning(message) }
    }

    /**
     * Logging informational events.
     */
    override fun logInfo(message: String?, vararg args: Any?) {
      return getTrees().forEach { it.logInfo(message, *args) }
    }

    /**
     * Sets the tag only for the calling thread, because each tree keeps it in a ThreadLocal. It
     * returns the Forest itself so a call can be chained, for example tag("net").logDebug(msg).
     */
    fun tagAll(tag: String): Tree = also { t -> getTrees().forEach { it.getCurrentTag().set(tag) } }
  }

  abstract class Tree() {
    /**
     * Holds one tag per thread. On a thread where tagAll has not run, get() returns null.
     */
    private val currentTag = ThreadLocal<String>()

    abstract fun logVerbose(message: String?, vararg args: Any?)

    abstract fun logError(message: Throwable?)

    abstract fun logDebug(message: String?, vararg args: Any?)

    abstract fun logWarning(message: Throwable?)

    abstract fun logInfo(message: String?, vararg args: Any?)

    fun getCurrentTag(): ThreadLocal<String> = currentTag
  }

}
