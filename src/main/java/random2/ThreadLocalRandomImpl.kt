package random2

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Implementation of [RandomProvider] that exposes the
 * [ThreadLocalRandom] instance for each thread
 *
 */
class ThreadLocalRandomImpl : RandomProvider() {

    override fun random(): Random {
        // Returns the calling thread's instance; it should not be handed to other threads.
        return ThreadLocalRandom.current()
    }

}
