/*
 * Stand-in for info.mqtt.android.service.Ack of the Android MQTT service library, which no
 * registry here serves. With AUTO_ACK, each arrived message is acknowledged once its callback
 * returns, which is what Paho's client does by default.
 */
package info.mqtt.android.service

/**
 * Only AUTO_ACK is defined; the library's enum also has MANUAL_ACK.
 */
enum class Ack {
    AUTO_ACK
}
