package event

/**
 * The EventBus payload passed between screens: a code (see app.config.MessageCodes) and its data.
 */
class EventMessage<T>(val code: Int, val data: T)
