package logging2

/**
 * A static facade for common loggers. Each logger is invoked in the order in which it was added.
 *
 */
object Logger {

    /**
     * Strips trailing numeric segments, e.g. "Outer$Inner$1$2" becomes "Outer$Inner".
     */
    val anonymousSuffixPattern =
        """(\${'$'}\d+)+${'$'}""".toPattern()

    /**
     * Loggers run in the order they were added; none are ever removed.
     */
    val loggers = ArrayList<LogcatLogger>(1)

    /**
     * Add a logger
     *
     * @param logger the logger to add
     */
    fun addLogger(logger: LogcatLogger) {
        loggers.add(logger)
    }

    fun simplifyClassName(element: StackTraceElement): String {
        var className = element.className.substringAfterLast('.')
        val matcher = anonymousSuffixPattern.matcher(className)
        if (matcher.find()) {
            className = matcher.replaceAll("")
        }
        return className

    }


    /**
     * Pass [throwable] to every added logger, tagged with the calling class' simple name.
     */
    fun log(throwable: Throwable){
        loggers.forEach {
            // The tag is recomputed for each logger, walking a fresh stack trace every time.
            it.error(callerTag(),throwable)
        }
    }


    /**
     * Compute the calling Logger tag from a new [Throwable]'s stack trace. The tag is defined
     * as the calling class' simple name
     *
     *
     * E.g. `my.package.GreeterActivity` will result in a tag of
     * `GreeterActivity`.
     *
     * @return the simplified class name of the caller
     */
     fun callerTag(): String {

        val stackTrace = Throwable().stackTrace

        // Skips Logger's own frames so the first remaining frame is the caller; first() throws if
        // every frame belongs to Logger.
        return stackTrace.first { !Logger::class.java.name.contains(it.className) }
            .let { simplifyClassName(it) }

    }

}
