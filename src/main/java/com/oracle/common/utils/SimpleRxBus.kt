/*
 * App-wide event bus: each published object reaches only current subscribers whose requested class
 * it is an instance of.
 */
package com.oracle.common.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object SimpleRxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
