package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.h_2

// Block that collects the upstream flow straight into the given collector.
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(): suspend (h_2<T>) -> Unit =
	{ collector -> h(collector) }
