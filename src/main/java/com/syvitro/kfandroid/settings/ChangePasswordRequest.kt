/*
 * Declares a class with no properties or methods.
 */
package com.syvitro.kfandroid.settings

class ChangePasswordRequest
