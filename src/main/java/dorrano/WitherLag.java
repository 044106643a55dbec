/*
 * While "AntiWitherSpawn.Enabled" is true and the Tps reading is at or below the integer in
 * "AntiWitherSpawn.Tps_Disable", cancels every wither spawn. Other entities, and withers spawning
 * at higher readings, are left alone.
 */
package dorrano;

import AnarchyCore.Main;
import AnarchyCore.Tps;

import org.bukkit.entity.Wither;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class WitherLag implements Listener {

    @EventHandler
    public void onSpawn (EntitySpawnEvent event){
        if (Main.plugin.getConfig().getBoolean("AntiWitherSpawn.Enabled")){
            if (Tps.getTPS() <= Main.plugin.getConfig().getInt("AntiWitherSpawn.Tps_Disable")){
                if (event.getEntity() instanceof Wither){
                    event.setCancelled(true);
                }
            }
        }
    }



}
