/*
 * Fetches greetings card data from the repository as an Observable that runs on the io scheduler
 * and emits on the ui scheduler.
 */
package greetings

import app.greetings2.GreetingsCardData
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import io.reactivex.Observable
import com.veldatix.android.domain.repository.GreetingsCardRepository

class GreetingsListLoader (val repository: GreetingsCardRepository,val schedulerProvider: BaseSchedulerProvider){
    fun loadGreetings(): Observable<GreetingsCardData> {
        return repository.getGreetingsCard().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
    }
}
