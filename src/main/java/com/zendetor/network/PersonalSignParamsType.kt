/*
 * Gson type token that reads personal_sign params as a list of strings.
 */
package com.zendetor.network

import com.google.gson.reflect.TypeToken

class PersonalSignParamsType : TypeToken<List<String>>()
