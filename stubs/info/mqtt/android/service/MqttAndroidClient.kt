/*
 * Stand-in for info.mqtt.android.service.MqttAndroidClient of the Android MQTT service library,
 * which no registry here serves. It keeps only the members the app calls and hands them on to
 * Eclipse Paho's MqttAsyncClient, delivering every callback on the main thread as the Android
 * client does.
 */
package info.mqtt.android.service

import android.content.Context
import android.os.Handler
import android.os.Looper

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The context and ackType arguments go unused. The library's client uses the context to bind its
 * MQTT service, while this stub talks to the broker directly through MqttAsyncClient and keeps
 * state only in memory.
 */
@Suppress("UNUSED_PARAMETER")
class MqttAndroidClient(context: Context, serverURI: String, clientId: String, ackType: Ack) {
    private val client = MqttAsyncClient(serverURI, clientId, MemoryPersistence())
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setCallback(callback: MqttCallback) {
        client.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                mainHandler.post { callback.connectionLost(cause) }
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                mainHandler.post { callback.messageArrived(topic, message) }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
                mainHandler.post { callback.deliveryComplete(token) }
            }
        })
    }

    fun connect(options: MqttConnectOptions, userContext: Any?, callback: IMqttActionListener?): IMqttToken =
        client.connect(options, userContext, onMainThread(callback))

    fun subscribe(topic: String, qos: Int, userContext: Any?, callback: IMqttActionListener?): IMqttToken =
        client.subscribe(topic, qos, userContext, onMainThread(callback))

    private fun onMainThread(listener: IMqttActionListener?): IMqttActionListener? = listener?.let {
        object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                mainHandler.post { it.onSuccess(asyncActionToken) }
            }

            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                mainHandler.post { it.onFailure(asyncActionToken, exception) }
            }
        }
    }
}
