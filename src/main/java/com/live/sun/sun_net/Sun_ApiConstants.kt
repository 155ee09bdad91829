/*
 * String keys for request and response fields, such as timestamp, sign, token and user
 * identifiers. They hold no logic, and because they are compile-time constants, changing a value
 * renames that field at every use site.
 */
package com.live.sun.sun_net

const val NAME_METHOD = "method"
const val NAME_BUSINESS = "business"

/**
 * timestamp
 */
const val NAME_TIMESTAMP = "timestamp"

/**
 * ip
 */
const val NAME_IP = "ip"

/**
 * sign
 */
const val NAME_SIGN = "sign"

/**
 * appId
 */
const val NAME_APP_ID = "appId"

/**
 * appKey
 */
const val NAME_APP_KEY = "appKey"

/**
 * appVersion
 */
const val NAME_APP_VERSION = "appVersion"

/**
 * device
 */
const val NAME_DEVICE = "device"

/**
 * token
 */
const val NAME_TOKEN = "token"
/**
 * 基础参数公参
 */
const val NAME_BASE_PARAMS = "baseParams"

/**
 * These keys carry no comments of their own; each value matches its constant's name in camel case.
 */
const val NAME_RPC_TYPE = "rpcType"
const val NAME_MODULE = "module"
const val NAME_CONTENT = "content"
const val NAME_PRODUCT_ID = "productId"
const val NAME_PACKAGE_APP_ID = "packageAppId"
const val NAME_USER_ID = "userId"
const val NAME_USER_AUTH = "userAuth"
