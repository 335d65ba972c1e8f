/*
 * A Gson TypeToken subclass that keeps the full generic type ArrayList<HHLocation> available at
 * runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.directory.models.HHLocation;

public final class LocationListToken extends TypeToken<ArrayList<HHLocation>> {}
