/*
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served on Maven Central): a parsed animation.
 * The stand-in parser never produces one (see SVGAParser).
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
