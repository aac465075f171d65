// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: a loaded ad.
package cn.sirius.nga.properties;

public interface NGAdController {
}
