package logging2

/**
 * Short form for reporting an error through Logger.
 */
object SELog {

    @JvmStatic
    fun e(throwable: Throwable) {
        Logger.log(throwable)
    }
}
