/*
 * Declares an empty class with no properties or members.
 */
package com.syvitro.kfandroid.login

class CreateAccountRequest
