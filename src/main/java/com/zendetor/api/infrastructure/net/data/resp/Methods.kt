/*
 * Declares an empty class with no fields, methods or @Keep annotation.
 */
package com.zendetor.api.infrastructure.net.data.resp

class Methods
