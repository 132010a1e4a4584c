package com.qualevik.syrolix.analytics.events

/**
 * Super type for all event types.
 *
 */
interface AnalyticsEvent {

    /**
     * Name of the event.
     */
    val name: String
}
