/*
 * Checks both printer paths with one 10 x 2 image. The Bluetooth manager writes the expected
 * ESC/POS to a paired printer and writes nothing without a bonded one. A USB printer with
 * permission gets the same bytes, and one without permission is only asked for it. The shadows in
 * @Config collect the USB requests and transfers that TestPrinters exposes.
 */
package com.selrolia.cloudprinter

import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.selrolia.cloudprinter.bluetoothprinter.BluetoothPrinterManager
import com.selrolia.cloudprinter.usbprinter.UsbPrinterManager
import com.selrolia.cloudprinter.utils.AppUtilsCommon
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestPrinters.ShadowRecordingUsbManager::class, TestPrinters.ShadowRecordingUsbDeviceConnection::class])
class PrinterTest {
    private val app = RuntimeEnvironment.getApplication()

    // 10 x 2 dots, dark at (0, 0) and (9, 1): two bytes a row
    private val bitmap = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        setPixel(0, 0, Color.BLACK)
        setPixel(9, 1, Color.BLACK)
    }
    /**
     * Traced through bitmapToEscPos: (10 + 7) / 8 = 2 bytes a row. Dot (0, 0) is bit 0x80 of byte
     * 0 in row 0, and dot (9, 1) is byte 9 / 8 = 1 with 0x80 shr 1 = 0x40 in row 1.
     */
    private val escPos = byteArrayOf(
        0x1B, 0x40, 0x1D, 0x76, 0x30, 0x00, 2, 0, 2, 0,
        0x80.toByte(), 0x00, 0x00, 0x40, 0x1B, 0x64, 0x03,
    )

    @Test
    fun bluetoothPrinterGetsTheImageAsEscPosRaster() {
        val printer = TestPrinters.pairBluetoothPrinter(app)
        BluetoothPrinterManager(app).printImage(bitmap)
        assertArrayEquals(escPos, TestPrinters.readBluetooth(printer, escPos.size))
    }

    @Test
    fun withoutPairedPrinterNothingIsSent() {
        val printer = TestPrinters.pairBluetoothPrinter(app)
        // Emptying the bonded set leaves the manager no imaging device, so it returns before
        // opening any socket.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setBondedDevices(emptySet())
        BluetoothPrinterManager(app).printImage(bitmap)
        assertEquals(0, TestPrinters.readBluetooth(printer, 1).size)
    }

    @Test
    fun usbPrinterWithPermissionGetsTheSameBytesInChunks() {
        TestPrinters.attachUsbPrinter(app, true, 8)
        UsbPrinterManager(app).printUsb(bitmap)
        assertArrayEquals(escPos, TestPrinters.usbReceived.toByteArray())
    }

    @Test
    fun usbPrinterWithoutPermissionAsksForItAndSendsNothing() {
        val device = TestPrinters.attachUsbPrinter(app, false, 64)
        UsbPrinterManager(app).printUsb(bitmap)
        // Without permission the manager returns before opening the device, so one recorded
        // request and no bytes are all that happen.
        assertEquals(listOf(device), TestPrinters.usbPermissionRequests)
        assertEquals(0, TestPrinters.usbReceived.size())
    }

    @Test
    fun wideImageIsScaledToThePrintHead() {
        // 768 is twice PRINTER_WIDTH, so scaling halves the height in integer math: 10 * 384 / 768
        // = 5.
        val wide = Bitmap.createBitmap(768, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val bytes = AppUtilsCommon.bitmapToEscPos(wide)
        // 384 dots = 48 bytes a row, 5 rows
        assertArrayEquals(byteArrayOf(0x1D, 0x76, 0x30, 0x00, 48, 0, 5, 0), bytes.copyOfRange(2, 10))
        // The total is 10 header bytes, 48 * 5 raster bytes and 3 feed bytes. An all-black row
        // starts with 0xFF.
        assertEquals(10 + 48 * 5 + 3, bytes.size)
        assertEquals(0xFF.toByte(), bytes[10])
    }
}
