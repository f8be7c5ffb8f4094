/*
 * Read-only holder for an ordered, titled header image; the constructor pre-creates an empty image
 * asset.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.CDAAsset;

import lombok.Getter;
import lombok.ToString;

@ToString
public class HomeScreenHeaderImage {

  @Getter
  int order;
  @Getter
  String title;
  @Getter
  CDAAsset image;

  public HomeScreenHeaderImage(){
    image = new CDAAsset();
  }
}
