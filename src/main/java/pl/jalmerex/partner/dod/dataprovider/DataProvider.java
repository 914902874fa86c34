/*
 * Declares a class with no fields or methods.
 */
package pl.jalmerex.partner.dod.dataprovider;

public class DataProvider {
}
