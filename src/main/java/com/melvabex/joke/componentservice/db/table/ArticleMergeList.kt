package com.melvabex.joke.componentservice.db.table

/**
 * A collection (merge list) of articles is the CollectionInfo the server sends.
 */
typealias ArticleMergeList = CollectionInfo

/**
 * A page of a collection: the collection and its articles.
 */
typealias ArticleMergeListDetail = ArticleCollectionResult
