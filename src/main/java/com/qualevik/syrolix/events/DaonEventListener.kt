/*
 * Callback contract that reports either a success description, or an ActivityResultEvent as info
 * or as a failure.
 */
package com.qualevik.syrolix.events

import results.ActivityResultEvent

interface DaonEventListener {

    fun onSuccess(description: String)

    fun onInfo(daonEvent: ActivityResultEvent)

    fun onFail(daonEvent: ActivityResultEvent)
}
