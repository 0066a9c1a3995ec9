/*
 * Fetches the greetings card frame for the given index from the repository, subscribing on the io
 * scheduler and delivering each emission on the ui scheduler.
 */
package greetings

import app.greetings2.GreetingsCardFrameData2
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Observable
import com.veldatix.android.domain.repository.GreetingsCardRepository

class GreetingsCardLoader(val repository: GreetingsCardRepository, val schedulerProvider: BaseSchedulerProvider) {

    fun loadCards(index:Int): Observable<GreetingsCardFrameData2?>{
        return repository.getGreetingsCardFrame(index).observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
    }
}
