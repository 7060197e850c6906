package com.syvitro.kfandroid.settings
