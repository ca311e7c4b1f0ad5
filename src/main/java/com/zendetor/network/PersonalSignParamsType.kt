package com.zendetor.network

import com.google.gson.reflect.TypeToken as v65

/**
 * Type token for reading personal-sign params as a list of strings.
 */
class PersonalSignParamsType : v65<List<String>>()
