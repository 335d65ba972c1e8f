/*
 * Routes a menu-access response for the requested menu name. Medication modules are handled first
 * whatever the name. After that, each known menu opens only under its own condition, and every
 * other case shows the formatted error.
 */
package app;

import o.ErrorCallback;

public final class MenuAccessCallback implements ErrorCallback {
    private MenuScreen screen;
    private String menu;

    public MenuAccessCallback(MenuScreen searchhandler, String s) {
        screen = searchhandler;
        menu = s;
    }

    @Override
    public final void onError(ErrorResponse pft) {
        MenuScreen lhandler = screen;
        String s = menu;
        // The cast requires a MenuAccessResponse; the menu name, response.access and its modules
        // list are dereferenced without null checks.
        MenuAccessResponse response = (MenuAccessResponse) pft;
        o.AppUtils.hideProgress();
        MenuAccess access = response.access;
        if (access.modules.contains("Medications") || access.modules.contains("PML")) {
            if (access.allowed) {
                // PML is tested before Medications, so a list holding both opens the PML page;
                // selectedMenu is not set on this branch.
                if (access.modules.contains("PML")) {
                    lhandler.openPage(lhandler.pmlPage);
                } else {
                    lhandler.openMenu("Medications", access);
                }
            } else {
                o.AppUtils.showDialog(lhandler.getActivity(), "", response.message, true);
            }
        } else
        if (s.equals("CHAS")) {
            lhandler.selectedMenu = s;
            lhandler.openMenu(s, access);
        } else
        if ((s.equalsIgnoreCase("ScreeningV2Mobile") || s.equalsIgnoreCase("Screening")) && access.allowed || access.url != null && !access.url.equals("")) {
            lhandler.selectedMenu = s;
            lhandler.openMenu(s, access);
        } else
        if (s.equalsIgnoreCase("AccessHistory") && access.allowed) {
            lhandler.selectedMenu = s;
            lhandler.openMenu(s, access);
        } else
        if ((s.equalsIgnoreCase("ScreeningEligibility") || s.equalsIgnoreCase("MRRPMobile") || s.equalsIgnoreCase("RadReportMobile")) && access.allowed) {
            lhandler.selectedMenu = s;
            lhandler.openMenu(s, access);
        } else
        if (s.equalsIgnoreCase("Immunisation") && access.allowed) {
            lhandler.selectedMenu = s;
            lhandler.openMenu(s, access);
        } else
        if (s.equalsIgnoreCase("CtrMobile") && access.allowed) {
            lhandler.selectedMenu = s;
            lhandler.openMenu(s, access);
        } else
        {
            o.AppUtils.showDialog(lhandler.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
        }
    }
}
