package greetings

import app.greetings2.GreetingsCardFrameData2
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import jg.o_2
import repository.GreetingsCardRepository

class GreetingsCardLoader(val repository: GreetingsCardRepository, val schedulerProvider: BaseSchedulerProvider) {

    fun loadCards(index:Int): o_2<GreetingsCardFrameData2>{
        // The repository call subscribes on the io scheduler and results are delivered on the ui
        // scheduler.
        return repository.loadCards(index).observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
    }
}
