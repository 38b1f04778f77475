package com.pribero.shouhulife.util;

/**
 * The string helpers live in com.misarex.shouhulife.util.StringUtills; this name keeps the many
 * util imports working.
 */
public class StringUtills extends com.misarex.shouhulife.util.StringUtills {
}
