/*
 * Prints an image on a bonded Bluetooth printer from a new thread. It takes the first bonded
 * device whose major class is imaging, turns the bitmap into ESC/POS through
 * AppUtilsCommon.bitmapToEscPos and writes the bytes through an RFCOMM socket opened with
 * SPP_UUID. printImage returns at once and failures are only logged, so callers learn nothing of
 * the outcome.
 */
package com.selrolia.cloudprinter.bluetoothprinter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap

import com.selrolia.cloudprinter.utils.AppUtilsCommon

import java.util.UUID

import kotlin.concurrent.thread

/**
 * Prints on the paired Bluetooth printer over RFCOMM (serial port profile) as ESC/POS.
 */
class BluetoothPrinterManager(private val context: Context) {
    private val TAG = "BluetoothPrinterManager"

    @SuppressLint("MissingPermission")
    fun printImage(bitmap: Bitmap) {
        // Callers are on the main thread; the socket blocks
        thread {
            try {
                val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                // With more than one imaging device bonded, the set's iteration order decides
                // which one prints.
                val printer = adapter?.bondedDevices?.firstOrNull {
                    it.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
                }
                if (printer == null) {
                    AppUtilsCommon.log(TAG, "No paired printer")
                    return@thread
                }
                val data = AppUtilsCommon.bitmapToEscPos(bitmap)
                // use closes the socket even when connect or write throws, and the exception then
                // lands in the catch below.
                printer.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    socket.outputStream.write(data)
                    socket.outputStream.flush()
                }
                AppUtilsCommon.log(TAG, "Printed ${data.size} bytes on ${printer.address}")
            } catch (e: Exception) {
                AppUtilsCommon.log(TAG, "Bluetooth print failed: $e")
            }
        }
    }

    companion object {
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
