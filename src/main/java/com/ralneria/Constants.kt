package com.ralneria

/**
 * Frame header is 15 bytes and the tail 2 bytes.
 */
const val HEADER_LENGTH = 15

const val TAIL_LENGTH = 2

const val HEADER_BIT_START = 0xCC

const val HEADER_BIT_VERSION = 1

const val HEADER_BIT_PLACE = 0

/**
 * (0x1)1  客户端启动心跳机制, 发送版本号,设备号,传输格式信息 第一层请求验证, 返回 0x8001 成功与失败;失败关闭连接;
 */
const val HEADER_BIT_CODE_AUTH = 0x0001

/**
 * (0x8001)32769 服务端接收启动心跳机制，发送版本号,设备号,传输格式信息 第一层请求验证, 返回 0x0001
 */
const val HEADER_BIT_CODE_AUTH_RESPONSE = 0x8001

/**
 * (0x2) 2 客户端接收启动心跳机制,发送保活标记第二层请求验证, 返回 0x8002 成功与失败;失败关闭连接,登陆;
 */
const val HEADER_BIT_CODE_PLUSE = 0x0002

/**
 * (0x8002)32770 服务端接收启动心跳机制,发送保活标记第二层请求验证, 返回 0x0002
 */
const val HEADER_BIT_CODE_PLUSE_RESPONSE = 0x8002

/**
 * (0x8005)32773 服务端接收启动心跳机制,发送当前手机状态，如果是关闭则0x0008，返回0x0005
 */
const val HEADER_BIT_CODE_ORIENTATION_RESPONSE = 0x8005

/**
 * (0x5)5 客户端接收服务器消息,发送手机状态，返回0x8005
 */
const val HEADER_BIT_CODE_ORIENTATION = 0x0005

/**
 * (0x999)2457 服务端接收客户端心跳消息，发送监听返回事件 返回0x8999
 */
const val HEADER_BIT_CODE_PUSH_FROM_SERVER = 0x0999

/**
 * (0x8999)35225 服务端接收客户端心跳监听返回事件，发送确认标志 成功(0010)
 */
const val HEADER_BIT_CODE_PUSH_RESPONSE = 0x8999


/**
 * Zero in a response means success.
 */
const val CODE_SUCCESS = 0x0000

const val TEA_KEY = "YOUR_TEA_KEY_HEX"
