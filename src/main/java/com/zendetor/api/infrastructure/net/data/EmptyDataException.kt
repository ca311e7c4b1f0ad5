/*
 * Being an IOException, it is caught by any handler that catches IOException.
 */
package com.zendetor.api.infrastructure.net.data

import java.io.IOException

class EmptyDataException(fullMessage: String) : IOException(fullMessage)
