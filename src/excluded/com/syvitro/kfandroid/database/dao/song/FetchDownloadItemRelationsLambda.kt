package com.syvitro.kfandroid.database.dao.song

import s.f_2

/**
 * Wraps the DAO call as a function value; each call runs the download-item relation fetch for the
 * given map.
 */
internal class FetchDownloadItemRelationsLambda(private val dao: CatalogDaoImpl) : (f_2<*, *>) -> Unit {
    override fun invoke(map: f_2<*, *>) = dao.fetchRelationshipDownloadItem(map)
}
