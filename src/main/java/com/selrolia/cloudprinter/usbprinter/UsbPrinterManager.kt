/*
 * Scans every attached device's interfaces for the first one of the printer class that has a bulk
 * OUT endpoint, then sends the image there as ESC/POS in pieces no longer than that endpoint's
 * maximum packet size. Without permission for the device it only asks for it and returns, so this
 * print is not kept and must be requested again once permission is granted. The work is
 * synchronous: each transfer blocks the caller for up to TIMEOUT milliseconds.
 */
package com.selrolia.cloudprinter.usbprinter

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager

import com.selrolia.cloudprinter.utils.AppUtilsCommon

/**
 * Prints on the attached USB printer (an interface of the printer class with a bulk OUT endpoint)
 * as ESC/POS, asking for USB permission first when the app has none.
 */
class UsbPrinterManager(private val context: Context) {
    private val TAG = "UsbPrinterManager"

    fun printUsb(bitmap: Bitmap) {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        for (device in usbManager.deviceList.values) {
            for (i in 0 until device.interfaceCount) {
                val usbInterface = device.getInterface(i)
                if (usbInterface.interfaceClass != UsbConstants.USB_CLASS_PRINTER) continue
                // A printer-class interface with no bulk OUT endpoint is skipped in favour of the
                // device's next interface.
                val endpoint = (0 until usbInterface.endpointCount).map { usbInterface.getEndpoint(it) }.firstOrNull {
                    it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == UsbConstants.USB_DIR_OUT
                } ?: continue

                // Every path from here returns, so only the first matching interface is ever
                // handled.
                if (!usbManager.hasPermission(device)) {
                    val permissionIntent = PendingIntent.getBroadcast(
                        context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                    usbManager.requestPermission(device, permissionIntent)
                    AppUtilsCommon.log(TAG, "Asked for permission to use ${device.deviceName}")
                    return
                }
                val connection = usbManager.openDevice(device)
                if (connection == null) {
                    AppUtilsCommon.log(TAG, "Could not open ${device.deviceName}")
                    return
                }
                val data = AppUtilsCommon.bitmapToEscPos(bitmap)
                connection.claimInterface(usbInterface, true)
                var offset = 0
                while (offset < data.size) {
                    // Example: with a 64-byte packet size, the 17 bytes of a 10 x 2 image go in
                    // one transfer; with 8 they go as 8, 8 and 1.
                    val chunk = data.copyOfRange(offset, minOf(offset + endpoint.maxPacketSize, data.size))
                    if (connection.bulkTransfer(endpoint, chunk, chunk.size, TIMEOUT) < 0) {
                        AppUtilsCommon.log(TAG, "USB transfer failed at byte $offset")
                        // The loop stops at the first failed transfer, leaving offset at the
                        // number of bytes sent so far, which the log below reports.
                        break
                    }
                    offset += chunk.size
                }
                connection.releaseInterface(usbInterface)
                connection.close()
                AppUtilsCommon.log(TAG, "Printed $offset bytes on ${device.deviceName}")
                return
            }
        }
        AppUtilsCommon.log(TAG, "No USB printer attached")
    }

    companion object {
        const val ACTION_USB_PERMISSION = "com.selrolia.cloudprinter.USB_PERMISSION"
        private const val TIMEOUT = 5000
    }
}
