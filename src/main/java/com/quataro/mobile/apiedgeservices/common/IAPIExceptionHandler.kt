/*
 * Single-method contract for handing a Throwable from API calls to a receiver.
 */
package com.quataro.mobile.apiedgeservices.common

interface IAPIExceptionHandler{
    fun sendAPIException(throwable: Throwable)
}
