/*
 * Bundles three Citybean picks into one selection, so each level keeps its own name, code and
 * level together.
 */
package com.pribero.shouhulife.entity;

public class CityGroupbean extends Basebean {
    private Citybean probean;
    private Citybean citybean;
    private Citybean contrybean;

    public Citybean getProbean() {
        return probean;
    }

    public void setProbean(Citybean probean) {
        this.probean = probean;
    }

    public Citybean getCitybean() {
        return citybean;
    }

    public void setCitybean(Citybean citybean) {
        this.citybean = citybean;
    }

    public Citybean getContrybean() {
        return contrybean;
    }

    public void setContrybean(Citybean contrybean) {
        this.contrybean = contrybean;
    }

    @Override
    public String toString() {
        // Nested beans print through Citybean.toString, and unset ones as null.
        return "CityGroupbean [probean=" + probean + ", citybean=" + citybean
                + ", contrybean=" + contrybean + "]";
    }

}
