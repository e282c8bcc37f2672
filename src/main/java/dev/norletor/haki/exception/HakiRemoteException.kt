/*
 * Message-only exception that extends Exception directly rather than HakiException.
 */
package dev.norletor.haki.exception

class HakiRemoteException(message: String) : Exception(message)
