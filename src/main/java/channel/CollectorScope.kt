package channel

import kotlinx.coroutines.channels.ProducerScope

/** The scope a progress collector runs in: it sends each progress value (0 to 1) on its channel. */
typealias CollectorScope = ProducerScope<Float>
