/*
 * Greeting card data as Observables: the frame for a template id, and the card itself.
 */
package com.veldatix.android.domain.repository

import app.greetings2.GreetingsCardData
import app.greetings2.GreetingsCardFrameData2
import io.reactivex.Observable

interface GreetingsCardRepository {
    fun getGreetingsCardFrame(templateId: Int): Observable<GreetingsCardFrameData2?>

    fun getGreetingsCard(): Observable<GreetingsCardData>
}
