package expo.trustx.module

import java.util.concurrent.ConcurrentHashMap

/**
 * Tickets by id, from the module's start until their session reports a status.
 */
object TicketRegistry {
    @JvmField
    val tickets = ConcurrentHashMap<String, TrustTicket>()
}
