package com.syvitro.kfandroid.core.catalog

/**
 * Six chunks of CHUNK_SIZE make up this total: 6 × 5000 = 30000.
 */
const val CATALOG_SIZE = 30000

const val CHUNK_SIZE = 5000
