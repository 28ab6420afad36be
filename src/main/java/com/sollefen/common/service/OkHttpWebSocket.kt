/*
 * An empty class with no members, state or behaviour.
 */
package com.sollefen.common.service

class OkHttpWebSocket {

}
