package me.pridelor.qSpawner;

import java.util.HashSet;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The creatures list is only shown in usage messages. It does not limit what SET accepts, since
 * CreatureType.fromName decides that.
 */
public class qSpawner extends JavaPlugin {

	public static qSpawner plugin;

	//commands
    private cmd_qSpawner cmdExe;
    
    
    //creatures
    public String creatures = "Blaze, CaveSpider, Chicken, Cow, Creeper, EnderDragon, Enderman, Ghast, Pig, PigZombie, Sheep, Silverfish, Skeleton, Spider, Villager, Wolf, Zombie";
    
    //transparent blocks
    public HashSet<Byte> transparentBlocks = new HashSet<Byte>();
    
    //logger
    public final Logger logger = Logger.getLogger("Minecraft");
    
    public void onDisable() { //When plugin is either /reload, /stop, /restart
        PluginDescriptionFile pdfFile = this.getDescription();
        logger.info("[" + this.getDescription().getName() + "] "  + "Version " + pdfFile.getVersion() + " by ExampleDev: Disabled");
	}

	public void onEnable() { //When plugin is /reload, or on start up
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info("[" + pdfFile.getName() + "] "  + "Version " + pdfFile.getVersion() + " by ExampleDev: Enabled");
		
		cmdExe = new cmd_qSpawner(this); //Register the Command Class
		// Each name must also be declared in the plugin description. If it is not, getCommand
		// returns null and enabling fails here.
		getCommand("QS").setExecutor(cmdExe); //This is "/QS GET or SET" Main Command
		getCommand("MS").setExecutor(cmdExe); //This is "/MS GET or SET" Main Command
		getCommand("SPAWNER").setExecutor(cmdExe); //This is "/SPAWNER GET or SET" Main Command
		getCommand("qSPAWNER").setExecutor(cmdExe); //This is "/qSPAWNER GET or SET" Main Command
		
		// Both keys are rewritten and saved on every enable, replacing any edited values.
		getConfig().set("version",pdfFile.getVersion());
		getConfig().set("enabled",true);
		saveConfig();
		
		// These are block ids the targeting ray passes through. getTargetBlock stops at the first
		// block not in this set, within 40 blocks.
		transparentBlocks.add((byte) 0);  //AIR
		transparentBlocks.add((byte) 8);  //WATER
		transparentBlocks.add((byte) 9);  //#2 WATER
		transparentBlocks.add((byte) 20); //GLASS
		transparentBlocks.add((byte) 65); //LADDERS
		transparentBlocks.add((byte) 66); //RAILS
		transparentBlocks.add((byte) 78); //SNOW
		
	}
	
	//Upper-cases the first letter and lower-cases the rest
	String uCase(String string) {
		int index = 0;
		String cUpper = "", cLower = "";

		// An empty string throws here, and callers' catch blocks absorb it. Example: "mAGMAcube"
		// becomes "Magmacube".
		cUpper += string.toUpperCase().charAt(index);
		cLower += string.toLowerCase().substring(1);
		return cUpper + cLower;
	}
	String pCase(String string) {
		int index = 0;
		String cUpper = "", cLower = "";

		// This gives the same result as uCase, e.g. "PIG" to "Pig", and also throws on an empty
		// string.
		cUpper += string.substring(index, 1).toUpperCase();
		cLower += string.substring(1).toLowerCase();
		return cUpper + cLower;
	}
	
}
