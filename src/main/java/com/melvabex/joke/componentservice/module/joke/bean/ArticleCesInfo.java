/*
 * Serializable pairing of an article id with a cesInfo string.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;

public class ArticleCesInfo implements Serializable{
   public  String articleId;
   public  String cesInfo;
}
