/*
 * Gson model for one product's received and damaged counts; for example productId P1 with 10
 * received and 2 damaged serializes to
 * {"productId":"P1","receivedQuantity":10,"damagedQuantity":2}.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSQuantities(@Expose
               @SerializedName("productId")
               var productId: String?,

               @Expose
               @SerializedName("receivedQuantity")
               var receivedQuantity: Int?,

               @Expose
               @SerializedName("damagedQuantity")
               var damagedQuantity: Int?)
