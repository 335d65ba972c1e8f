/*
 * Recomputes the distance of each location loaded by DirectoryActivity whenever a new position
 * arrives, reading the list through DirectoryActivity.getLocations. A null location changes
 * nothing, and the status and provider callbacks do nothing.
 */
package o;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.directory.models.HHLocation;

final class DirectoryLocationListener implements LocationListener {

    private DirectoryActivity activity;

    DirectoryLocationListener(DirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            for (HHLocation hhLocation : DirectoryActivity.getLocations(this.activity)) {
                hhLocation.Distance = (float) AppUtils.calculateDistance(hhLocation.getLatitude(),
                        location.getLatitude(), hhLocation.getLongitude(), location.getLongitude());
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

}
