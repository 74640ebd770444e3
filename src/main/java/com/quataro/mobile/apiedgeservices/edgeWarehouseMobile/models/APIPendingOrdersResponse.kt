/*
 * Carries a count for each order category, with each count read by Gson from the JSON key in its
 * annotation. Unlike the other models, every field is a non-null Int that starts at 0. A category
 * missing from the payload therefore reads as 0, and cannot be told apart from a category with no
 * pending orders.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIPendingOrdersResponse  {

    /**
     * Kotlin Int becomes a primitive int here. Gson keeps the initial 0 when a key is missing,
     * because the no-argument constructor runs the initializers, and it also keeps 0 for an
     * explicit JSON null, since it skips null for primitive fields.
     */
    @SerializedName("bulkPutawayOrders")
    @Expose
    var bulkPutawayOrders: Int = 0

    @SerializedName("cycleCountOrders")
    @Expose
    var cycleCountOrders: Int = 0

    @SerializedName("inventoryMovementOrders")
    @Expose
    var inventoryMovementOrders: Int = 0

    @SerializedName("inventoryTransferIncomingOrders")
    @Expose
    var inventoryTransferIncomingOrders: Int = 0

    @SerializedName("inventoryTransferIncomingPutawayOrders")
    @Expose
    var inventoryTransferIncomingPutawayOrders: Int = 0

    @SerializedName("inventoryTransferIncomingReceiveOrders")
    @Expose
    var inventoryTransferIncomingReceiveOrders: Int = 0

    @SerializedName("inventoryTransferLoadOutgoingOrders")
    @Expose
    var inventoryTransferLoadOutgoingOrders: Int = 0

    @SerializedName("inventoryTransferOutgoingOrders")
    @Expose
    var inventoryTransferOutgoingOrders: Int = 0

    @SerializedName("loadOrders")
    @Expose
    var loadOrders: Int = 0

    @SerializedName("manifestOrders")
    @Expose
    var manifestOrders: Int = 0

    @SerializedName("packingOrders")
    @Expose
    var packingOrders: Int = 0

    @SerializedName("purchaseOrders")
    @Expose
    var purchaseOrders: Int = 0

    @SerializedName("putawayOrders")
    @Expose
    var putawayOrders: Int = 0

    @SerializedName("receiveOrders")
    @Expose
    var receiveOrders: Int = 0

    @SerializedName("returnOrders")
    @Expose
    var returnOrders: Int = 0

    @SerializedName("returnToVendorOrders")
    @Expose
    var returnToVendorOrders: Int = 0

    @SerializedName("saleOrders")
    @Expose
    var saleOrders: Int = 0

    @SerializedName("sortingLoadingOrders")
    @Expose
    var sortingLoadingOrders: Int = 0
}
